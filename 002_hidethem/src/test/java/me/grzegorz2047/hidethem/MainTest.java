/*
 * Runs the plug-in from target/classes in the stub Server and checks its printed output. Every run
 * first joins ann, holding hm.hidem and hm.showem, and bob, holding nothing, then feeds the given
 * lines; run returns the output after its first line. Runs in one test share a folder, so edits to
 * config.yml reach the next run.
 */
package me.grzegorz2047.hidethem;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
    private static final String HIDE = "ann can no longer see ann\nann can no longer see bob\n";
    private static final String SHOW = "ann can see ann\nann can see bob\n";
    private final String folder = "target/" + System.nanoTime();

    private String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        new Server().start(folder, "target/classes", new Scanner("join ann hm.hidem hm.showem\njoin bob\n" + lines));
        return out.toString().split("\n", 2)[1];
    }

    @Test
    public void commandsHideOrShowEveryone() throws Exception {
        // Bob lacks the permission, so he gets error and then the two-line usage text.
        assertEquals(HIDE + "[ann] §e@ Hidden all players\n" + SHOW + "[ann] §e@ All wisible\n[bob] error\n[bob] /hidem\n/showem\n",
                run("ann /hidem\nann /showem\nbob /hidem\n/showem"));
    }

    @Test
    public void clicksAndConfigAreUsed() throws Exception {
        assertEquals(HIDE + "[ann] §e@ Hidden all players\n" + SHOW + "[ann] §c@ All wisible\n", run("ann click 37\nann click 38\nann click 1\nbob click 37\nbob click 38"));
        Path config = Path.of(folder + "/plugins/HideThem/config.yml");
        Files.writeString(config, Files.readString(config).replace("l", "L"));
        // Only the letter case changes here; ids 37 and 38 still hide and show.
        assertEquals(HIDE + "[ann] §e@ Hidden aLL pLayers\n" + SHOW + "[ann] §c@ ALL wisibLe\n", run("ann click 37\nann click 38"));
        Files.writeString(config, Files.readString(config).replace("true", "false"));
        assertEquals(HIDE, run("ann /hidem"));
    }
}
