// Stand-in for Minecraft 1.20.1's BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13041_ = TagKey.m_203882_(
            ResourceKey.create(new ResourceLocation("root"), new ResourceLocation("block")), new ResourceLocation("flowers"));
}
