// Stand-in for Forge 1.10.2's LanguageRegistry: the injected tables, read in en_US.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry {
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();
	private final Map<String, Map<String, String>> tables = new HashMap<String, Map<String, String>>();

	public static LanguageRegistry instance() { return INSTANCE; }

	public void injectLanguage(String language, HashMap<String, String> table) {
		if (!tables.containsKey(language)) tables.put(language, new HashMap<String, String>());
		tables.get(language).putAll(table);
	}

	/** The en_US text of key, or the key itself when there is none. */
	public String translate(String key) {
		Map<String, String> table = tables.get("en_US");
		return table != null && table.containsKey(key) ? table.get(key) : key;
	}
}
