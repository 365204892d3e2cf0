// Example server: does the host's part for trying the mod, and no more.
import com.brivebex.tweaksaddon.TensuraTweaks;
import com.brivebex.tweaksaddon.handler.mob.MobProtectionHandler;
import com.brivebex.tweaksaddon.handler.mob.SkillPlunderProtectionHandler;
import com.github.manasmods.tensura.event.SkillPlunderEvent;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ExampleServer {
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    public static final MinecraftServer SERVER = new MinecraftServer();
    public static final Level LEVEL = new Level(SERVER);

    public static void start() {
        Language.load("/assets/tensuratweaks/lang/en_us.json");
        new TensuraTweaks();
        MinecraftForge.EVENT_BUS.register(MobProtectionHandler.class);
        MinecraftForge.EVENT_BUS.register(SkillPlunderProtectionHandler.class);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
        GameProfile operator = new GameProfile("Operator");
        SERVER.m_6846_().operators.add(operator);
        SERVER.m_6846_().players.add(new ServerPlayer(operator));
        SERVER.m_6846_().players.add(new ServerPlayer(new GameProfile("Player")));
    }

    public static LivingEntity mob(String id) { return new LivingEntity(new EntityType<>(new ResourceLocation(id)), LEVEL); }

    public static boolean join(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        return entity.getPersistentData().m_128471_("no_skill_plunder");
    }

    public static boolean plunder(Entity target) { return MinecraftForge.EVENT_BUS.post(new SkillPlunderEvent(target)); }

    public static List<String> run(String command, int permissionLevel) {
        CommandSourceStack source = new CommandSourceStack(permissionLevel);
        DISPATCHER.execute(command, source);
        return source.replies;
    }

    public static void main(String[] args) {
        start();
        Map<String, Entity> spawned = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String id = line.substring(line.indexOf(' ') + 1);
            if (line.startsWith("spawn ")) {
                spawned.put(id, mob(id));
                System.out.println(id + " no_skill_plunder: " + join(spawned.get(id)));
            } else if (line.startsWith("plunder ") && spawned.containsKey(id)) {
                System.out.println("plunder " + id + ": " + (plunder(spawned.get(id)) ? "blocked" : "allowed"));
            } else {
                try {
                    run(line, 4);
                } catch (IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                }
            }
        }
    }
}
