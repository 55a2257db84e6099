/*
 * Base class for data providers that write advancement JSON files. A subclass implements register
 * and passes each built advancement to the consumer that m_213708_ supplies. That consumer throws
 * IllegalStateException on a repeated key. Otherwise it queues an asynchronous write of the
 * advancement's serialized form to data/<first key part>/advancements/<second key part>.json. The
 * returned future completes only after every queued write has finished. The advancement helpers
 * build display entries: their translation keys come from the mod id and group name, and their
 * frame and flags come from TaskType.
 */
package jp.talnevex.artansprojectcoremod.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public abstract class ModAdvancementProvider implements DataProvider {
	protected static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	protected final String LANG;
	protected final DataGenerator generator;
	/**
	 * {@code "[modid]:[group]/"}
	 */
	protected final String id;
	protected final String groupName;

	public ModAdvancementProvider(DataGenerator generator, String modId, String groupName) {
		this.generator = generator;
		// Prefix for translation keys. With modId "mymod" and groupName "story" it is
		// "advancement.mymod.story.", so advancement("root", ...) uses the keys
		// "advancement.mymod.story.root" and "advancement.mymod.story.root.desc".
		this.LANG = "advancement." + modId + "." + groupName + ".";
		// With the same inputs this gives "mymod:story/", in the form the javadoc describes.
		this.id = modId + ":" + groupName + "/";
		this.groupName = groupName;
	}

	protected static Path getPath(Path pathIn, Advancement advancementIn) {
		return pathIn.resolve("data/" + advancementIn.m_138327_().m_135827_() + "/advancements/" + advancementIn.m_138327_().m_135815_() + ".json");
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		ImmutableList.Builder<CompletableFuture<?>> futuresBuilder = new ImmutableList.Builder<>();
		Path path = this.generator.getPackOutput().m_245114_();
		Set<ResourceLocation> set = Sets.newHashSet();
		Consumer<Advancement> consumer = advancement -> {
			// Set.add returns false when the key is already present, so a second advancement with
			// the same key stops generation instead of overwriting the first file.
			if (!set.add(advancement.m_138327_())) {
				throw new IllegalStateException("Duplicate advancement " + advancement.m_138327_());
			} else {
				Path advancementPath = getPath(path, advancement);
				futuresBuilder.add(DataProvider.m_253162_(cache, advancement.m_138313_().m_138400_(), advancementPath));
			}
		};
		register(consumer);

		// Builds the future list only after register has returned. If register adds nothing, allOf
		// on an empty array yields a future that is already complete.
		return CompletableFuture.allOf(futuresBuilder.build().toArray(CompletableFuture[]::new));
	}

	/**
	 * Register {@link Advancement}
	 *
	 * @param consumer consumer of advancement
	 */
	protected abstract void register(Consumer<Advancement> consumer);

	protected Advancement.Builder advancement(String name, ItemLike icon, ModAdvancementProvider.TaskType type) {
		return this.advancement(name, new ItemStack(icon), type);
	}

	protected Advancement.Builder advancement(String name, ItemStack icon, ModAdvancementProvider.TaskType type) {
		// The title key is LANG plus name, and the description key adds ".desc". The last four
		// arguments are the type's fields, in the order they are declared.
		return Advancement.Builder.m_138353_().m_138362_(icon, Component.m_237115_(this.LANG + name), Component.m_237115_(this.LANG + name + ".desc"), null, type.frame, type.toast, type.announce, type.hide);
	}

	/**
	 * Each constant pairs a frame with three flags that are passed as toast, announce and hide.
	 * For example, SECRET uses the GOAL frame with all three set to true, and SILENT_GATE uses
	 * CHALLENGE with all three set to false.
	 */
	protected enum TaskType {
		NORMAL(FrameType.TASK, true, false, false),
		MILESTONE(FrameType.TASK, true, true, false),
		GOAL(FrameType.GOAL, true, true, false),
		SECRET(FrameType.GOAL, true, true, true),
		SILENT_GATE(FrameType.CHALLENGE, false, false, false),
		CHALLENGE(FrameType.CHALLENGE, true, true, false),
		;

		private FrameType frame;
		private boolean toast;
		private boolean announce;
		private boolean hide;

		private TaskType(FrameType frame, boolean toast, boolean announce, boolean hide) {
			this.frame = frame;
			this.toast = toast;
			this.announce = announce;
			this.hide = hide;
		}
	}

}
