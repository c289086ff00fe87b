// Stand-in for Minecraft 1.10.2's World: blocks and tiles by position. A server world hands each
// block change to its client world, and notifyBlockUpdate hands the tile's update packet to the
// client tile; so does the end of a tick for each block changed with flag 2.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	/** The client world a server world mirrors its blocks to; null on the client. */
	private final World client;
	private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();
	/** Positions changed with flag 2, whose tiles reach the client at the end of the tick. */
	private final Set<BlockPos> changed = new LinkedHashSet<BlockPos>();
	private long time;

	public World(World client) {
		this.client = client;
		this.field_72995_K = client == null;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = states.get(pos);
		return state == null ? Blocks.AIR.func_176223_P() : state;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = func_180495_p(pos);
		Block block = state.func_177230_c();
		if (old.equals(state)) return false;
		if (old.func_177230_c() != block && !field_72995_K) old.func_177230_c().func_180663_b(this, pos, old);
		if (old.func_177230_c() != block || !block.hasTileEntity(state)) tiles.remove(pos);
		if (block == Blocks.AIR) states.remove(pos);
		else states.put(pos, state);
		if (block.hasTileEntity(state) && !tiles.containsKey(pos)) {
			TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
			tile.setWorldAndPos(this, pos);
			tiles.put(pos, tile);
		}
		if ((flags & 2) != 0) changed.add(pos);
		if (client != null) client.func_180501_a(pos, state, flags);
		return true;
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return func_180501_a(pos, Blocks.AIR.func_176223_P(), 3);
	}

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
		TileEntity tile = tiles.get(pos);
		TileEntity clientTile = client == null ? null : client.func_175625_s(pos);
		if (tile == null || clientTile == null) return;
		SPacketUpdateTileEntity packet = tile.func_189518_D_();
		if (packet != null) clientTile.onDataPacket(null, packet);
	}

	public void func_175704_b(BlockPos from, BlockPos to) {}

	public long func_82737_E() { return time; }

	/** Updates every ITickable tile, sends the changed blocks' tiles, then advances the time. */
	public void tick() {
		for (TileEntity tile : new ArrayList<TileEntity>(tiles.values()))
			if (tile instanceof ITickable) ((ITickable) tile).func_73660_a();
		for (BlockPos pos : changed) func_184138_a(pos, null, null, 3);
		changed.clear();
		time++;
	}

	public Map<BlockPos, TileEntity> tiles() { return tiles; }
}
