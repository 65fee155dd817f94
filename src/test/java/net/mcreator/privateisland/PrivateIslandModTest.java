/*
 * Scripts a game through Main.run, one text command per call, and checks what it prints. play
 * redirects System.out into a UTF-8 buffer for its commands and then restores it, so each
 * assertion sees only its own output. Players and islands persist across play calls within a test.
 */
package net.mcreator.privateisland;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import net.mcreator.privateisland.network.PrivateIslandModVariables;
import net.minecraft.client.main.Main;

class PrivateIslandModTest {
	/**
	 * BACK is the line a player is sent after each trip to an island.
	 */
	private static final String ISLAND_0 = " private_island:island -9998 104 -9998\n", HOME = " minecraft:overworld 8 64 8\n", BACK = "输入指令/return既可返回\n";
	private final Main game = new Main();

	private String play(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		for (String line : lines)
			game.run(line);
		System.setOut(out);
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	void screenShowsOwnAndGrantedIslands() {
		play("join A", "join B", "A /kongdao", "A click 我的空岛", "B /kongdao", "B click 我的空岛", "A give private_island:yaoshi 1", "A use B");
		assertEquals("我的空岛\n传送\n我的空岛编号：1\n已经授权空岛：0||\n传送空岛编号，如果没权限则不能进入\n", play("B screen"));
	}

	@Test
	void myIslandIsBuiltOnceAndTravelledTo() {
		play("join A", "join B", "A /kongdao", "B /kongdao");
		assertEquals("[A] " + BACK + "A" + ISLAND_0, play("A click 我的空岛", "A where"));
		// B's island is number 1, placed 1000 further in x and 50 further in z than island 0:
		// -9998+1000 = -8998 and -9998+50 = -9948.
		assertEquals("[B] " + BACK + "B private_island:island -8998 104 -9948\n", play("B click 我的空岛", "B where"));
		// A second click sends A to the same island 0 rather than building a new one.
		assertEquals("[A] " + BACK + "A" + ISLAND_0, play("A /return", "A click 我的空岛", "A where"));
	}

	@Test
	void theKeyGrantsOwnIslandOnce() {
		play("join A", "join B", "join C", "A /kongdao", "A click 我的空岛", "A give private_island:yaoshi 2", "C give private_island:yaoshi 1");
		String granted = "A已经为B授权自己的空岛权限，空岛编号为:0\n";
		// C holds a key but has no island, so nothing is granted.
		assertEquals("[B] " + granted + "[A] " + granted + "[A] 已有权限\n[C] 你没有自己的空岛\n", play("A use B", "A use B", "C use B"));
		// A had 2 keys; only the first, successful grant used one, leaving 1.
		assertEquals(1, game.online.get("A").m_21205_().m_41613_());
	}

	@Test
	void travelOnlyToAGrantedNumber() {
		play("join A", "join B", "A /kongdao", "A click 我的空岛", "A give private_island:yaoshi 1", "A use B", "B /kongdao", "B type 0.0");
		String there = "[B] " + BACK + "B" + ISLAND_0;
		assertEquals(there + "[B] " + BACK + there, play("B click 传送", "B where", "B click 我的空岛", "B click 传送", "B where", "B /return"));
		// Sets B's grants to 12||, so 1 and 2, which occur inside 12, and an empty entry must all
		// be refused.
		game.online.get("B").getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).shouquan = "12||";
		for (String typed : new String[] { "B type 1", "B type 2", "B type" })
			assertTrue(play(typed, "B click 传送", "B where", "B screen").matches("(?s)B" + HOME + ".*\n没有权限\n"));
	}

	@Test
	void returnGoesBackToTheRememberedSpot() {
		play("join A", "A /kongdao", "A click 我的空岛");
		assertEquals("A" + HOME, play("A /return", "A where"));
	}
}
