// Stand-in for Minecraft 1.7.10's CompressedStreamTools: gzip-compressed NBT with an unnamed root compound.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
        try (DataInputStream d = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))) {
            byte id = d.readByte();
            if (id != 10) throw new IOException("Root tag must be a named compound tag");
            d.readUTF();
            // Only compound and string tags parse here; Minecraft's reads every NBT tag type.
            return (NBTTagCompound) NBTBase.read(id, d);
        }
    }

    public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException {
        try (DataOutputStream d = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)))) {
            d.writeByte(10);
            d.writeUTF("");
            tag.write(d);
        }
    }
}
