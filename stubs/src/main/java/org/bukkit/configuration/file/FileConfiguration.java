// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			if (file.exists()) values = new Yaml().load(Files.readString(file.toPath()));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public List<String> getStringList(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}

	/**
	 * Bukkit's save takes a file argument, while this stub writes back to the file given at
	 * construction.
	 */
	public void save() {
		Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		all.putAll(values);
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dump(all));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
