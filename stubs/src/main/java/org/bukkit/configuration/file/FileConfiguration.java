package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration: top-level keys, kept in a YAML file. */
public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Paths are plain top-level keys, so a dotted path such as a.b never reaches a nested section,
	 * unlike Bukkit.
	 */
	public Object get(String path) {
		return values.get(path);
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number n ? n.intValue() : 0;
	}

	public void set(String path, Object value) {
		if (value == null) {
			values.remove(path);
		} else {
			values.put(path, value);
		}
	}

	public void load(File file) {
		try (FileReader reader = new FileReader(file)) {
			Map<String, Object> loaded = new Yaml().load(reader);
			if (loaded != null) {
				values.putAll(loaded);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file)) {
			new Yaml().dump(values, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
