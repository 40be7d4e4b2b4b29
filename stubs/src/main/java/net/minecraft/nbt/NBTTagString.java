// Stand-in for Minecraft 1.7.10's NBTTagString: a string tag (type 8).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    final String data;

    NBTTagString(String data) {
        this.data = data;
    }

    byte id() {
        return 8;
    }

    void write(DataOutput out) throws IOException {
        out.writeUTF(data);
    }
}
