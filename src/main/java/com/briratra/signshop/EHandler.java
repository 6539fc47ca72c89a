/*
 * Turns right-clicked signs into shops: a player with SS.SignUse permission who right-clicks a
 * sign whose first line holds [Buy] or [Sell] along with the §§ marker buys or sells the block
 * named on line two. Count and price come from lines three and four through FUtil, and money moves
 * through the Vault economy in SS.econ, so the listener depends on SS having set that field before
 * registering it. Signs without the marker only get a message asking the player to colorize them.
 */
package com.briratra.signshop;

import net.milkbowl.vault.economy.Economy;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class EHandler implements Listener {
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInteractWithSign(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		if (p.hasPermission("SS.SignUse")) {
			if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
				// All three sign materials are accepted, so both standing and wall signs work as
				// shops.
				if (event.getClickedBlock().getType().equals(Material.SIGN) || event.getClickedBlock().getType().equals(Material.SIGN_POST) || event.getClickedBlock().getType().equals(Material.WALL_SIGN)) {
					Sign sign = (Sign) event.getClickedBlock().getState();
					if (sign.getLines().length != 4) {
						return;
					}
					Economy e = SS.econ;
					// Whitespace is stripped so that spacing such as "[ Buy ]" still matches the
					// keywords below.
					String transactionType = sign.getLine(0).replaceAll("\\s","");
					if (sign.getLine(1) == null) {
						return;
					}
					// Line two is expected in the form SSColorize writes: a two-character color
					// prefix, then the block name; a null result means the line is too short to
					// hold a name.
					String blockName = FUtil.getBlockName(sign.getLine(1));
					if (blockName == null) {
						return;
					}
					// Material.getMaterial returns null for unknown names, and both branches
					// report that case as an invalid block name.
					Material m = Material.getMaterial(blockName);
					if (StringUtils.containsIgnoreCase(transactionType,"[Buy]") || StringUtils.containsIgnoreCase(transactionType,"[sell]")) {
						if (StringUtils.containsIgnoreCase(transactionType,"§§")) {
							// The first nine characters are the "§1Count: " and "§6Price: " labels
							// that SSColorize writes; text that fails to parse yields 0.
							int count = FUtil.getIntFromString(FUtil.removeFirst9Letters(sign.getLine(2)));
							double price =  FUtil.getDoubleFromString(FUtil.removeFirst9Letters(sign.getLine(3)));
							if (StringUtils.containsIgnoreCase(transactionType,"[Buy]")) {
								//buy the block that the sign names
								if (m == null) {
									p.sendMessage(ChatColor.RED + "Invalid block name");
								} else {
									// The per-item price lets a partial delivery be refunded in
									// proportion.
									double unitPrice = price/count;
									if (e.withdrawPlayer(p, price).transactionSuccess()) {
										ItemStack is = new ItemStack(m, count);
										// addItem returns the stacks that did not fit, and the
										// undelivered part of each is refunded. Example: price 10,
										// count 5 and unit price 2 with 2 items left over give
										// count 3, a refund of 10 - 6 = 4 and a final price of 6.
										for (ItemStack left : p.getInventory().addItem(is).values()) {
											count -= left.getAmount();
											e.depositPlayer(p, price - unitPrice*count);
											price = unitPrice*count;
										}
										p.updateInventory();
										p.sendMessage("§aYou bought " + ChatColor.YELLOW + count + "§a " + blockName + " for " + ChatColor.YELLOW+ price + " §a.");
										p.sendMessage("§aNow you have "+ ChatColor.GOLD + e.getBalance(p) + "§a in your bank account.");
									} else {
										p.sendMessage(ChatColor.LIGHT_PURPLE+ "You don't have enough money to buy this.");
									}
									
									
								}	
							} else if (StringUtils.containsIgnoreCase(transactionType,"[sell]")) {
								if (m == null) {
									p.sendMessage(ChatColor.RED + "Invalid block name");
								} else {
									// Totals every stack of the material across the inventory,
									// skipping empty slots, which are null.
									int stackCount = 0;
									if (p.getInventory().contains(m)) {
										for (ItemStack s : p.getInventory().getContents()) {
											if (s == null) {
												continue;
											}
											if (s.getType() == m) {
												stackCount += s.getAmount();
											}
										}
										String unit = e.currencyNameSingular();
										if (stackCount*price > 1) {
											unit = e.currencyNamePlural();
										}
										// With enough items, every stack of the material is
										// removed and the surplus is added back as one stack, so
										// 20 held and 5 sold leaves 15; the full sign price is
										// paid.
										if (stackCount >= count) {		
											p.sendMessage(ChatColor.GREEN + "Sold " + ChatColor.GOLD + count + ChatColor.GREEN + " of " + blockName +".");
											p.sendMessage(ChatColor.GREEN + "You got " + ChatColor.GOLD + price + ChatColor.GREEN + unit + " from selling it.");
											p.getInventory().remove(m);
											p.getInventory().addItem(new ItemStack(m,stackCount-count));
											p.updateInventory();
											e.depositPlayer(p, price);
										} else {
											// With too few items, everything held is sold at the
											// per-item rate, so a price of 10 for 5 with 3 held
											// pays 6.
											double unitPrice = price/count;
											p.sendMessage(ChatColor.GREEN + "We found " + ChatColor.GOLD + stackCount + "§a" + blockName + " only.");
											p.sendMessage(ChatColor.GREEN + "You got " + ChatColor.GOLD + unitPrice*stackCount + ChatColor.GREEN + unit + " from selling it.");
											p.getInventory().remove(m);
											p.updateInventory();
											e.depositPlayer(p, unitPrice*stackCount);
										}
										p.sendMessage("§aNow you have "+ ChatColor.GOLD + e.getBalance(p) + "§a in your bank account.");
									} else {
										p.sendMessage(ChatColor.DARK_GREEN + "You don't have any " + ChatColor.YELLOW + blockName + ChatColor.DARK_GREEN + " in your inventory.");
									}	
								}
							} else {
								return;
							}
							
						} else {
							p.sendMessage("This sign must be colorized before using it.");
							return;
						}
					} else {
						return;
					}

				} else {
					return;
				}
			} else {
				return;
			}
		} else {
			return;
		}
	}

}
