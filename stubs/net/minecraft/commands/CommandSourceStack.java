// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    public final List<String> replies = new ArrayList<>();
    private final int permissionLevel;

    public CommandSourceStack(int permissionLevel) { this.permissionLevel = permissionLevel; }

    public boolean m_6761_(int level) { return permissionLevel >= level; }

    /**
     * broadcastToOps is ignored here; Minecraft also relays the message to operators when it is
     * true.
     */
    public void m_81354_(Component message, boolean broadcastToOps) {
        replies.add(message.getString());
        System.out.println(message.getString());
    }

    public void m_81352_(Component message) {
        replies.add(message.getString());
        System.err.println(message.getString());
    }
}
