/*
 * Drives the mod through the example server to check mob protection: config files written at
 * start, the reload command, tagging of mobs as they join, blocking of skill plunder and debug
 * notices. The server starts once for the class, and reset restores the enable switch and the
 * protected list before each test. Files under config outlast each test, so a test that needs one
 * writes it first.
 */
import com.brivebex.tweaksaddon.TensuraTweaks;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static com.brivebex.tweaksaddon.TensuraTweaksConfig.*;
import static com.brivebex.tweaksaddon.config.mob.MobProtectionConfig.*;
import static org.junit.jupiter.api.Assertions.*;

class TensuraTweaksTest extends ExampleServer {
    static final File LIST = new File("config/tensura-tweaks/MobProtectionList.json");
    static final String PIG_LIST = "{\"protected_mobs\": [\"minecraft:pig\"]}";

    @BeforeAll
    static void startServer() {
        start();
    }

    @BeforeEach
    void reset() {
        MOB_PROTECTION_ENABLED.set(true);
        PROTECTED_MOBS = List.of("minecraft:zombie");
    }

    /**
     * Sets the flag a listed mob gets on joining, so a test can mark an unlisted mob by hand.
     */
    static LivingEntity tagged(LivingEntity mob) {
        mob.getPersistentData().m_128379_("no_skill_plunder", true);
        return mob;
    }

    @Test
    void modStartWritesDefaultsAndLoadsTheList() throws Exception {
        File toml = new File("config/tensuratweaks-common.toml");
        LIST.delete();
        toml.delete();
        new TensuraTweaks();
        assertEquals(List.of(), PROTECTED_MOBS);
        assertTrue(Files.readString(LIST.toPath()).contains("\"protected_mobs\": []"));
        assertTrue(Files.readString(toml.toPath()).matches("(?s).*mobProtectionEnabled = true.*mobProtectionDebug = false.*"));
        Files.writeString(LIST.toPath(), PIG_LIST);
        new TensuraTweaks();
        assertEquals(List.of("minecraft:pig"), PROTECTED_MOBS);
        // An empty file and an object without protected_mobs both leave an empty list; the list is
        // set back to pig after each, so the next load must clear it.
        for (String json : List.of("", "{}")) {
            Files.writeString(LIST.toPath(), json);
            loadConfig(LIST);
            assertEquals(List.of(), PROTECTED_MOBS);
            PROTECTED_MOBS = List.of("minecraft:pig");
        }
        // Ids are compared ignoring case.
        assertTrue(isProtectedMob("Minecraft:PIG"));
        assertFalse(isProtectedMob("minecraft:zombie"));
    }

    @Test
    void reloadReplacesTheListOrSaysWhatFailed() throws Exception {
        Files.writeString(LIST.toPath(), PIG_LIST);
        assertEquals(List.of("Configs reloaded"), run("trtw reload", 2));
        assertEquals(List.of("minecraft:pig"), PROTECTED_MOBS);
        // A directory named like a JSON file cannot be read, which makes reload fail and name it
        // in the reply.
        File broken = new File(LIST.getParentFile(), "broken.json");
        broken.mkdir();
        List<String> replies = run("trtw reload", 2);
        broken.delete();
        assertEquals(List.of("Could not reload: broken.json"), replies);
        LIST.delete();
        assertEquals(List.of("No config files found"), run("trtw reload", 2));
        // Level 0 cannot see reload, so the dispatcher throws; "trtw" alone has no command even at
        // level 4.
        assertThrows(IllegalArgumentException.class, () -> run("trtw reload", 0));
        assertThrows(IllegalArgumentException.class, () -> run("trtw", 4));
    }

    @Test
    void joiningTagsListedMobsAndUntagsOthers() {
        assertTrue(join(mob("zombie")));
        // An unlisted mob loses a tag it already had.
        assertFalse(join(tagged(mob("pig"))));
        // A plain Entity of a listed type is not tagged.
        assertFalse(join(new Entity(mob("zombie").m_6095_(), null)));
        // With protection off, joining tags nothing and keeps a tag already set.
        MOB_PROTECTION_ENABLED.set(false);
        assertFalse(join(mob("zombie")));
        assertTrue(join(tagged(mob("pig"))));
    }

    @Test
    void plunderIsBlockedOnListedOrTaggedMobs() {
        assertTrue(plunder(mob("zombie")));
        // The tag alone blocks, even on an unlisted mob.
        assertTrue(plunder(tagged(mob("pig"))));
        assertFalse(plunder(mob("pig")));
        MOB_PROTECTION_ENABLED.set(false);
        assertFalse(plunder(mob("zombie")));
    }

    @Test
    void debugNoticeGoesToOperatorsInRed() {
        MOB_PROTECTION_DEBUG.set(true);
        var players = SERVER.m_6846_().players;
        // A tagged mob whose type has no id is still blocked, yet sends no notice.
        assertTrue(plunder(tagged(new LivingEntity(new EntityType<>(null), LEVEL))));
        assertEquals(List.of(), players.get(0).messages);
        assertTrue(plunder(mob("zombie")));
        MutableComponent notice = (MutableComponent) players.get(0).messages.get(0);
        assertEquals("Skill Plunder blocked on minecraft:zombie", notice.getString());
        assertEquals(Style.EMPTY.m_131140_(ChatFormatting.RED), notice.m_7383_());
        // Only the first player is an operator, so the second gets nothing.
        assertEquals(List.of(), players.get(1).messages);
    }
}
