// Stand-in for Minecraft 1.7.10's DataWatcher: the values an entity shares with the client.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    public final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void func_75682_a(int id, Object value) {
        values.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        values.put(id, value);
    }

    public String func_75681_e(int id) {
        return (String) values.get(id);
    }
}
