// Stand-in for Minecraft 1.10.2's ResourceLocation: "domain:path", the domain in lower case and
// "minecraft" when none is given.
package net.minecraft.util;

import java.io.InputStream;
import java.util.Scanner;

public class ResourceLocation {
	public final String domain, path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain.toLowerCase();
		this.path = path;
	}

	public ResourceLocation(String name) {
		this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
	}

	/** The file assets/domain/path from the class path; a missing one fails. */
	public String read() {
		InputStream in = ResourceLocation.class.getResourceAsStream("/assets/" + domain + "/" + path);
		if (in == null) throw new IllegalStateException("missing resource " + this);
		Scanner scanner = new Scanner(in, "ISO-8859-1").useDelimiter("\\A");
		String text = scanner.hasNext() ? scanner.next() : "";
		scanner.close();
		return text;
	}

	@Override
	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

	@Override
	public int hashCode() { return toString().hashCode(); }

	@Override
	public String toString() { return domain + ":" + path; }
}
