// Stand-in for Minecraft 1.21.1: translatable text.
package net.minecraft.network.chat;

import java.util.*;

public final class Component {
  public static final Map<String, String> LANGUAGE = new HashMap<>();
  private final String key;
  private final Object[] args;

  private Component(String key, Object[] args) { this.key = key; this.args = args; }

  public static Component translatable(String key, Object... args) { return new Component(key, args); }

  /** An unknown key shows as the key itself, as in the game. */
  public String getString() {
    String format = LANGUAGE.get(key);
    return format == null ? key : String.format(Locale.ROOT, format, args);
  }

  public String toString() { return getString(); }
}
