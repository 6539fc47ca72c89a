// Stand-in for Bukkit's PlayerInventory: 36 slots of up to 64.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();
	public boolean contains(Material type) { return items.stream().anyMatch(s -> s.getType() == type); }
	public ItemStack[] getContents() { return items.toArray(new ItemStack[0]); }
	public void remove(Material type) { items.removeIf(s -> s.getType() == type); }
	public Map<Integer, ItemStack> addItem(ItemStack stack) {
		int n = stack.getAmount();
		// Never merges into existing stacks, as Bukkit's addItem does.
		for (; n > 0 && items.size() < 36; n -= 64) items.add(new ItemStack(stack.getType(), Math.min(n, 64)));
		return n > 0 ? Collections.singletonMap(0, new ItemStack(stack.getType(), n)) : Collections.emptyMap();
	}
}
