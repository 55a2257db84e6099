// Stand-in for Minecraft's EntityPredicate: what an entity must be (only "any entity" here).
package net.minecraft.advancements.critereon;

public final class EntityPredicate {
    public static class Composite {
        public static final EntityPredicate.Composite ANY = new Composite();

        private Composite() {
        }
    }
}
