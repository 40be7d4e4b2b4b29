// Stand-in for FML's Loader: finds @Mod classes on the class path, orders them, injects proxies, runs the phases.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final List<ModContainer> mods = new ArrayList<>();
    private Side side;

    public static Loader instance() {
        return INSTANCE;
    }

    public Side side() {
        return side;
    }

    public List<ModContainer> getModList() {
        return mods;
    }

    public void loadMods(Side side, File configDir) {
        this.side = side;
        configDir.mkdirs();
        ClassLoader cl = Loader.class.getClassLoader();
        try {
            List<Class<?>> found = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                Path root = Paths.get(entry);
                if (!Files.isDirectory(root)) continue;
                List<Path> files;
                try (Stream<Path> s = Files.walk(root)) {
                    files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
                }
                for (Path p : files) {
                    if (!new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lcpw/mods/fml/common/Mod;")) continue;
                    String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                    Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, cl);
                    if (c.isAnnotationPresent(Mod.class) && !found.contains(c)) found.add(c);
                }
            }
            // Only before:* moves a mod ahead here; before: with a mod name plays no part, unlike
            // FML's sorter.
            found.sort(Comparator.comparing((Class<?> c) -> !deps(c).contains("before:*")).thenComparing(Class::getName));
            List<String> ids = found.stream().map(c -> c.getAnnotation(Mod.class).modid()).collect(Collectors.toList());
            List<String> placed = new ArrayList<>();
            while (!found.isEmpty()) {
                // With no mod ready, as in an after: cycle, the first remaining one is taken; FML
                // reports a sorting error instead.
                Class<?> next = found.get(0);
                for (Class<?> c : found) {
                    if (ready(c, ids, placed)) {
                        next = c;
                        break;
                    }
                }
                found.remove(next);
                Mod m = next.getAnnotation(Mod.class);
                placed.add(m.modid());
                mods.add(new ModContainer(m, next.newInstance()));
                System.out.println("[FML] Loaded " + m.modid() + " " + m.version());
            }
            for (ModContainer mc : mods) {
                for (Field f : mc.mod.getClass().getDeclaredFields()) {
                    f.setAccessible(true);
                    SidedProxy sp = f.getAnnotation(SidedProxy.class);
                    if (sp != null) f.set(mc.mod, Class.forName(side == Side.CLIENT ? sp.clientSide() : sp.serverSide(), true, cl).newInstance());
                    Mod.Instance in = f.getAnnotation(Mod.Instance.class);
                    if (in != null) for (ModContainer o : mods) if (o.modid.equals(in.value())) f.set(mc.mod, o.mod);
                }
            }
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new RuntimeException(e);
        }
        for (ModContainer mc : mods) send(mc, new FMLPreInitializationEvent(configDir, new File(configDir, mc.modid + ".cfg")));
        for (ModContainer mc : mods) send(mc, new FMLInitializationEvent());
        for (ModContainer mc : mods) send(mc, new FMLPostInitializationEvent());
    }

    public void serverStarted() {
        for (ModContainer mc : mods) send(mc, new FMLServerStartedEvent());
    }

    private static String deps(Class<?> c) {
        return c.getAnnotation(Mod.class).dependencies();
    }

    /**
     * Only after: entries hold a mod back, and only while that mod is present but not yet placed.
     * A missing required- dependency is skipped here rather than stopping the load as in FML, and
     * a version after @ is never checked.
     */
    private static boolean ready(Class<?> c, List<String> ids, List<String> placed) {
        for (String d : deps(c).split(";")) {
            d = d.trim().replace("required-", "");
            String id = d.startsWith("after:") ? d.substring(6).split("@")[0] : null;
            if (id != null && ids.contains(id) && !placed.contains(id)) return false;
        }
        return true;
    }

    private static void send(ModContainer mc, Object event) {
        for (Method m : mc.mod.getClass().getDeclaredMethods()) {
            if (!m.isAnnotationPresent(Mod.EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.setAccessible(true);
                m.invoke(mc.mod, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
