package utils;

import gen.Accounts;
import gen.Config;
import gen.PlayerTransaction;
import gen.Players;
import gen.Store;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads the documents that the game's administrator leaves in the working directory each turn, and
 * writes the player's transactions back there.
 */
public class PlayerDocumentHandler {
	public static Store getStore() {
		return Store.parse(read("store.txt"));
	}

	public static Config getConfig() {
		return Config.parse(read("config.txt"));
	}

	public static Accounts getAccounts() {
		return Accounts.parse(read("accounts.txt"));
	}

	public static Players getPlayers() {
		return Players.parse(read("players.txt"));
	}

	/** Writes the transactions to playertrans.txt. */
	public static void commitPlayerTransaction(PlayerTransaction pt) {
		try {
			Files.writeString(Path.of("playertrans.txt"), pt.toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static String read(String document) {
		try {
			return Files.readString(Path.of(document));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
