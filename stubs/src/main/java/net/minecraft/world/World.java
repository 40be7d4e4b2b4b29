// Stand-in for Minecraft 1.7.10's World: a flat world (solid below y=4) with settable blocks, entities and a sound log.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public abstract class World {
    public final boolean field_72995_K;
    public final int dimension;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<String> sounds = new ArrayList<String>();
    private final Map<String, Block> blocks = new HashMap<String, Block>();

    protected World(boolean isRemote, int dimension) {
        this.field_72995_K = isRemote;
        this.dimension = dimension;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(x + "," + y + "," + z);
        return block != null ? block : y < 4 ? Blocks.field_150348_b : Blocks.field_150350_a;
    }

    public void func_147449_b(int x, int y, int z, Block block) {
        blocks.put(x + "," + y + "," + z, block);
    }

    public boolean isSolid(int x, int y, int z) {
        Block block = func_147439_a(x, y, z);
        return block != Blocks.field_150350_a && block != Blocks.field_150355_j;
    }

    /**
     * Always adds the entity and returns true; Forge's posts EntityJoinWorldEvent, which can
     * refuse the entity.
     */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        entity.field_71093_bK = dimension;
        field_72996_f.add(entity);
        return true;
    }

    public List func_72872_a(Class<?> type, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : field_72996_f)
            if (type.isInstance(entity) && !entity.field_70128_L && box.meets(entity))
                found.add(entity);
        return found;
    }

    public EntityPlayer func_72924_a(String name) {
        for (Entity entity : field_72996_f)
            if (entity instanceof EntityPlayer && ((EntityPlayer) entity).getDisplayName().equals(name))
                return (EntityPlayer) entity;
        return null;
    }

    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
        // Only logs the sound and the entity's class, ignoring volume and pitch; Minecraft's plays
        // the sound to listeners.
        sounds.add(sound + " at " + entity.getClass().getSimpleName());
    }

    /** Walks the line in small steps and returns the first solid block on it, or null. */
    public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end) {
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        // Samples every tenth of a block, so a ray can miss a corner it clips; Minecraft's steps
        // block by block and reports the face hit.
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10) + 1;
        for (int i = 0; i <= steps; i++) {
            int x = MathHelper.func_76128_c(start.field_72450_a + dx * i / steps);
            int y = MathHelper.func_76128_c(start.field_72448_b + dy * i / steps);
            int z = MathHelper.func_76128_c(start.field_72449_c + dz * i / steps);
            if (isSolid(x, y, z))
                return new MovingObjectPosition(x, y, z);
        }
        return null;
    }

    /** One tick: every entity is updated, then the dead ones are removed. */
    public void updateEntities() {
        for (Entity entity : new ArrayList<Entity>(field_72996_f))
            if (!entity.field_70128_L)
                entity.func_70071_h_();
        for (int i = field_72996_f.size() - 1; i >= 0; i--)
            if (field_72996_f.get(i).field_70128_L)
                field_72996_f.remove(i);
    }
}
