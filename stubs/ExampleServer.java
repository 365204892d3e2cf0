// Example server: does the host's part for trying the mod, and no more.
import com.brivebex.tweaksaddon.TensuraTweaks;
import com.brivebex.tweaksaddon.handler.mob.MobProtectionHandler;
import com.brivebex.tweaksaddon.handler.mob.SkillPlunderProtectionHandler;
import com.github.manasmods.tensura.event.SkillPlunderEvent;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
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

    // Starts the mod as Forge does, with one operator and one other player online.
    public static void start() throws IOException {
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

    public static void main(String[] args) throws IOException {
        start();
        Map<String, LivingEntity> spawned = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            String id = words[words.length - 1];
            if (words.length == 2 && words[0].equals("spawn")) {
                spawned.put(id, new LivingEntity(new EntityType<>(new ResourceLocation(id)), LEVEL));
                MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(spawned.get(id)));
                System.out.println(id + " no_skill_plunder: " + spawned.get(id).getPersistentData().m_128471_("no_skill_plunder"));
            } else if (words.length == 2 && words[0].equals("plunder") && spawned.containsKey(id)) {
                boolean blocked = MinecraftForge.EVENT_BUS.post(new SkillPlunderEvent(spawned.get(id)));
                System.out.println("Skill Plunder on " + id + ": " + (blocked ? "blocked" : "allowed"));
            } else {
                try {
                    DISPATCHER.execute(line, new CommandSourceStack(4));
                } catch (IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                }
            }
        }
    }
}
