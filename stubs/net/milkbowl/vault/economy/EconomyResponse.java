// Stand-in for Vault's EconomyResponse.
package net.milkbowl.vault.economy;

public class EconomyResponse {
	/**
	 * Only the success flag; Vault's response also has amounts and an error message.
	 */
	private final boolean success;
	EconomyResponse(boolean success) { this.success = success; }
	public boolean transactionSuccess() { return success; }
}
