// Bukkit API stand-in, not the real one.
package org.bukkit.metadata;

public interface MetadataValue {

    boolean asBoolean();
}
