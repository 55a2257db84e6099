// Stand-in for Minecraft's BlockState: one state of a block, its property values, and what the block says about it.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final StateDefinition<Block, BlockState> definition;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(StateDefinition<Block, BlockState> definition, Map<Property<?>, Comparable<?>> values) {
        this.definition = definition;
        this.values = values;
    }

    public Block m_60734_() { return definition.getOwner(); } // getBlock

    public boolean m_60713_(Block block) { return m_60734_() == block; } // is

    public boolean m_204336_(TagKey<Block> tag) { return Registry.f_122824_.isInTag(tag, m_60734_()); } // is

    public <T extends Comparable<T>> T m_61143_(Property<T> property) { // getValue
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException(definition.getOwner() + " has no " + property);
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) { // setValue
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        BlockState state = definition.get(changed);
        if (state == null) throw new IllegalArgumentException(definition.getOwner() + " has no state with " + property + " " + value);
        return state;
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return m_60734_().canSurvive(this, level, pos); }

    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { // isFaceSturdy
        return m_60734_().m_7947_(this, level, pos).coversFace(face);
    }

    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    public FluidState getFluidState() { return m_60734_().m_5888_(this); }

    public boolean canBeReplaced(BlockPlaceContext context) { return m_60734_().m_6864_(this, context); }

    public boolean hasBlockEntity() { return m_60734_() instanceof EntityBlock; }

    @Override
    public String toString() {
        // A block with no properties prints "[]" here; Minecraft prints no brackets then.
        return m_60734_() + values.entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]"));
    }
}
