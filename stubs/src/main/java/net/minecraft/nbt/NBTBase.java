// Stand-in for Minecraft 1.7.10's NBTBase: a tag in NBT's binary layout (compound and string tags only).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    abstract byte id();

    abstract void write(DataOutput out) throws IOException;

    static NBTBase read(byte id, DataInput in) throws IOException {
        if (id == 8) return new NBTTagString(in.readUTF());
        if (id != 10) throw new IOException("Unsupported NBT tag type " + id);
        NBTTagCompound c = new NBTTagCompound();
        for (byte t; (t = in.readByte()) != 0;) c.func_74782_a(in.readUTF(), read(t, in));
        return c;
    }
}
