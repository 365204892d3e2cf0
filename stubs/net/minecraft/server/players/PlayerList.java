// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    public final List<ServerPlayer> players = new ArrayList<>();
    /**
     * Matches operators by name only here; Minecraft's op list is keyed by player id.
     */
    public final Set<GameProfile> operators = new HashSet<>();

    public List<ServerPlayer> m_11314_() { return players; }

    public boolean m_11303_(GameProfile profile) { return operators.contains(profile); }
}
