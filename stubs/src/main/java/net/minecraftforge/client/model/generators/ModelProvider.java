// Stand-in for Forge's ModelProvider: the models of one folder (block or item) of a mod, written to assets/<ns>/models/<folder>/<name>.json.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** A path without a folder goes into this provider's folder: "stone" is block/stone here. */
    private ResourceLocation extendWithFolder(ResourceLocation location) {
        return location.m_135815_().contains("/") ? location : new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
    }

    /** The model of the name (this mod's when it has no namespace), made on the first call. */
    public T getBuilder(String path) {
        ResourceLocation location = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path));
        // The location is not reported to the existing-file helper; Forge tracks each generated
        // model there so later existence checks find it.
        return generatedModels.computeIfAbsent(location, l -> factory.apply(l, existingFileHelper));
    }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    /** A model whose parent is minecraft's when it has no namespace, in this provider's folder when it has none. */
    public T withExistingParent(String name, String parent) {
        return withExistingParent(name, mcLoc(parent));
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    /**
     * Returns the location unchecked; Forge's getExistingFile gives a model file that asserts
     * through the existing-file helper that the model exists, so a missing parent fails the run.
     */
    public ModelFile.UncheckedModelFile getExistingFile(ResourceLocation path) {
        return new ModelFile.UncheckedModelFile(extendWithFolder(path));
    }

    public T singleTexture(String name, ResourceLocation parent, ResourceLocation texture) {
        return singleTexture(name, parent, "texture", texture);
    }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/cube_all"), "all", texture);
    }

    public T cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, "block/cube_column").texture("side", side).texture("end", end);
    }

    public T cubeColumnHorizontal(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, "block/cube_column_horizontal").texture("side", side).texture("end", end);
    }

    public T slab(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, "block/slab").texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    public T slabTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, "block/slab_top").texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    public T crop(String name, ResourceLocation crop) {
        return singleTexture(name, mcLoc("block/crop"), "crop", crop);
    }

    public T cross(String name, ResourceLocation cross) {
        return singleTexture(name, mcLoc("block/cross"), "cross", cross);
    }

    /** Runs registerModels and writes every model made. */
    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        generatedModels.clear();
        registerModels();
        return writeModels(cache);
    }

    CompletableFuture<?> writeModels(CachedOutput cache) {
        return CompletableFuture.allOf(generatedModels.entrySet().stream().map(e -> DataProvider.m_253162_(cache, e.getValue().toJson(),
                output.m_245114_().resolve("assets/" + e.getKey().m_135827_() + "/models/" + e.getKey().m_135815_() + ".json")))
                .toArray(CompletableFuture[]::new));
    }
}
