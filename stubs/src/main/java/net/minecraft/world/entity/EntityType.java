// Stand-in for Minecraft's EntityType: a kind of entity, by name (only the kinds the code names).
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    public static final EntityType<Entity> f_20505_ = new EntityType<>("ocelot"); // OCELOT
    public static final EntityType<Entity> f_20508_ = new EntityType<>("parrot"); // PARROT

    private final String name;

    public EntityType(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
