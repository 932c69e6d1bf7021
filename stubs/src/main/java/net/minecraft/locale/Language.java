// Stand-in for Minecraft's net.minecraft.locale.Language: en_us names, read from assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonParser;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> names = new HashMap<>();
	private final Set<String> loaded = new HashSet<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	public String getOrDefault(String key) {
		// Keys read <kind>.<namespace>.<name>; each namespace's file is read the first time it is asked for.
		String[] parts = key.split("\\.");
		if (parts.length > 1 && loaded.add(parts[1])) {
			try {
				for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets/" + parts[1] + "/lang/en_us.json")))
					try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> names.put(e.getKey(), e.getValue().getAsString()));
					}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return names.getOrDefault(key, key);
	}
}
