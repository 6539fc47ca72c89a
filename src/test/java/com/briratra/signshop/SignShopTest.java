package com.briratra.signshop;

import static org.junit.Assert.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Server;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class SignShopTest {
	Server server = new Server();
	Economy economy = new Economy();
	Player p = new Player("SS.SignUse", "SS.SSColorize");

	@Before
	public void start() throws Exception {
		// Vault must be registered before load(). Without it the plugin disables itself, as the
		// test disablesItselfWithoutVault shows.
		server.getPluginManager().addPlugin("Vault", new JavaPlugin() {});
		server.getServicesManager().register(Economy.class, economy);
		server.load();
		// Every test starts with a balance of 100.
		economy.depositPlayer(p, 100);
	}

	String act(Player who, String line) {
		who.messages.clear();
		server.act(who, line);
		return who.messages.toString();
	}

	/**
	 * Places a sign post under p, colorizes it, and returns the lines as stored afterwards.
	 */
	String[] shop(String sign) {
		server.act(p, "sign " + sign);
		act(p, "/SSColorize");
		return ((Sign) p.getLocation().getBlock().getState()).getLines();
	}

	/**
	 * Counts items of every material, so dirt that was given counts too.
	 */
	void has(int items, double balance) {
		int n = 0;
		for (ItemStack s : p.getInventory().getContents()) n += s.getAmount();
		assertEquals(items, n);
		assertEquals(balance, economy.getBalance(p), 0);
	}

	@Test
	public void buysOnceStartedWithVault() {
		shop("[buy]|stone|16|30");
		act(p, "click");
		has(16, 70);
		// The 2176 dirt fill 34 of the 36 slots beside the stone stack, leaving one slot free.
		act(p, "give DIRT 2176");
		shop("[buy]|stone|100|50");
		act(p, "click");
		// Only 64 of the 100 stone fit. The drop of 32 (70 to 38) equals 50*64/100.
		has(2256, 38);
	}

	@Test
	public void disablesItselfWithoutVault() throws Exception {
		// The new Server also replaces Bukkit.server. Vault is left out on purpose.
		server = new Server();
		server.getServicesManager().register(Economy.class, economy);
		server.load();
		assertEquals("[buy]", shop("[buy]|stone|16|30")[0]);
		assertEquals("[]", act(p, "click"));
	}

	@Test
	public void colorizesOrRefuses() {
		assertArrayEquals(new String[] {"§§§a[Buy]", "§bstone", "§1Count: 16", "§6Price: 32.5"}, shop("[buy]|stone|16|32.5"));
		assertEquals("[This sign was colorized already.]", act(p, "/SSColorize"));
		assertEquals("[buy]", shop("[buy]|stone|1.5|30")[0]);
		assertEquals("[3rd line should have a price(decimal)]", p.messages.toString());
		shop("[buy]|stone|16|x");
		assertEquals("[4th line should have a price(decimal)]", p.messages.toString());
		assertEquals("[§cYou don't have the permission to do that.]", act(new Player(), "/SSColorize"));
		StringBuilder console = new StringBuilder();
		server.dispatchCommand(console::append, "SSColorize");
		assertEquals("This plugin does not console commands", console.toString());
	}

	@Test
	public void buyRefusals() {
		shop("[buy]|stone|16|150");
		assertEquals("[§dYou don't have enough money to buy this.]", act(p, "click"));
		has(0, 100);
		shop("[buy]|stnoe|16|30");
		assertEquals("[§cInvalid block name]", act(p, "click"));
		shop("[buy]|stone|16|x");
		assertEquals("[This sign must be colorized before using it.]", act(p, "click"));
		shop("[buy]|stone|16|30");
		Player stranger = new Player();
		stranger.teleport(p.getLocation());
		// A player with no permissions gets no reply.
		assertEquals("[]", act(stranger, "click"));
	}

	@Test
	public void sells() {
		shop("[sell]|stone|10|5");
		assertEquals("[§2You don't have any §eSTONE§2 in your inventory.]", act(p, "click"));
		act(p, "give STONE 4");
		act(p, "click");
		// Four of the ten stone sell for 5*4/10 = 2.
		has(0, 102);
		act(p, "give STONE 20");
		act(p, "click");
		// Ten of the twenty stone sell for 5, and ten remain.
		has(10, 107);
	}
}
