// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();
	public boolean contains(Material type) { return items.stream().anyMatch(s -> s.getType() == type); }
	public ItemStack[] getContents() { return items.toArray(new ItemStack[0]); }
	public void remove(Material type) { items.removeIf(s -> s.getType() == type); }
	public void addItem(ItemStack... stacks) {
		for (ItemStack s : stacks) if (s.getAmount() > 0) items.add(s);
	}
}
