// Stand-in for the skill mod's SkillPlunderEvent.
package com.github.manasmods.tensura.event;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class SkillPlunderEvent extends Event {
    private final Entity target;

    public SkillPlunderEvent(Entity target) { this.target = target; }

    public Entity getTarget() { return target; }
}
