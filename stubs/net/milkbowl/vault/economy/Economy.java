// Stand-in for Vault's Economy and the bank behind it.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/**
 * Currency names are fixed here; with Vault, the installed economy plugin names the currency.
 */
public class Economy {
	private final Map<Player, Double> balances = new HashMap<>();
	public double getBalance(Player player) { return balances.getOrDefault(player, 0.0); }
	public EconomyResponse withdrawPlayer(Player player, double amount) { return getBalance(player) < amount ? new EconomyResponse(false) : depositPlayer(player, -amount); }
	public EconomyResponse depositPlayer(Player player, double amount) {
		balances.put(player, getBalance(player) + amount);
		return new EconomyResponse(true);
	}
	public String currencyNameSingular() { return "dollar"; }
	public String currencyNamePlural() { return "dollars"; }
}
