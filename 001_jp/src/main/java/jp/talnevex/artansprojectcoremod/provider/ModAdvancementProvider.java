/*
 * Writes advancement JSON files during data generation. A subclass builds advancements with the
 * advancement helpers and passes each one to register's consumer. The consumer rejects repeated
 * ids and writes each advancement under the generator's output folder. Translation keys and the id
 * prefix come from the mod id and group name given to the constructor.
 */
package jp.talnevex.artansprojectcoremod.provider;

import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Set;
import java.util.function.Consumer;

import jp.talnevex.artansprojectcoremod.ArtansProjectCoreMod;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public abstract class ModAdvancementProvider implements DataProvider {

    protected final String LANG;
    protected final DataGenerator generator;
    protected final String id;
    protected final String groupName;

    protected static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public ModAdvancementProvider(DataGenerator generator, String modId, String groupName){
        this.generator = generator;
        // For mod id "foo" and group "main", this yields "advancement.foo.main.", and id becomes
        // "foo:main/".
        this.LANG = "advancement." + modId + "." + groupName + ".";
        this.id = modId + ":" + groupName + "/";
        this.groupName = groupName;
    }

    /**
     * Builds data/<namespace>/advancements/<path>.json from the two parts of the advancement's
     * resource location.
     */
    protected static Path getPath(Path path, Advancement advancement) {
        return path.resolve("data/" + advancement.m_138327_().m_135827_() + "/advancements/" + advancement.m_138327_().m_135815_() + ".json");
    }

    @Override
    public void m_6865_(HashCache cache) throws IOException {
        Path path = generator.m_123916_();
        // This set is shared by every call of the consumer within one run, so it sees all
        // advancements that register emits.
        Set<ResourceLocation> set = Sets.newHashSet();
        Consumer<Advancement> consumer = (advancement) -> {
            // A repeated id throws and aborts the run, while a failed write below is only logged
            // and the remaining advancements are still written.
            if (!set.add(advancement.m_138327_())) {
                throw new IllegalStateException("Duplicate advancement " + advancement.m_138327_());
            } else {
                Path advancementPath = getPath(path, advancement);

                try {
                    DataProvider.m_123920_(GSON, cache, advancement.m_138313_().m_138400_(), advancementPath);
                } catch (IOException ioexception) {
                    ArtansProjectCoreMod.LOGGER.error("Couldn't save advancement {}", advancementPath, ioexception);
                }

            }
        };

        // The subclass must pass every advancement it builds to this consumer, or no file is
        // written for it.
        register(consumer);
    }

    protected abstract void register(Consumer<Advancement> consumer);

    protected Advancement.Builder advancement(String name, ItemLike icon, TaskType type) {
        return advancement(name, new ItemStack(icon), type);
    }

    protected Advancement.Builder advancement(String name, ItemStack icon, TaskType type) {
        // With the prefix above and name "start", the title key is "advancement.foo.main.start"
        // and the description key is "advancement.foo.main.start.desc"; the background is null.
        return Advancement.Builder.m_138353_().m_138362_(icon, new TranslatableComponent(LANG + name), new TranslatableComponent(LANG + name + ".desc"), null, type.frame, type.toast, type.announce, type.hide);
    }

    /**
     * Each constant fixes the frame and the toast, chat-announce and hidden flags; for example,
     * SILENT_GATE is a challenge frame that neither toasts nor announces.
     */
    protected static enum TaskType {
        NORMAL(FrameType.TASK, true, false, false),
        MILESTONE(FrameType.TASK, true, true, false),
        GOAL(FrameType.GOAL, true, true, false),
        SECRET(FrameType.GOAL, true, true, true),
        SILENT_GATE(FrameType.CHALLENGE, false, false, false),
        CHALLENGE(FrameType.CHALLENGE, true, true, false);

        private FrameType frame;
        private boolean toast;
        private boolean announce;
        private boolean hide;

        TaskType(FrameType frame, boolean toast, boolean announce, boolean hide) {
            this.frame = frame;
            this.toast = toast;
            this.announce = announce;
            this.hide = hide;
        }
    }
}
