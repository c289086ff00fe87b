/*
 * Carries three client requests to a name workbench on the server over one channel: adding or
 * clearing a word, choosing a slot, and sorting a list. The client-only static helpers build a
 * message holding the block coordinates and send it. BasePacket writes those coordinates before
 * each subclass's own fields, and fromBytes reads them back in the same order. Each handler moves
 * itself onto the server thread and checks that the sender is in reach. It then looks up the tile
 * at the coordinates and calls the matching TileNameWorkbench method only when the tile is one.
 * init must run before any helper sends, so that the message types are registered.
 */
package odc.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import odc.block.TileNameWorkbench;

public class PacketHandler {
    /**
     * One channel carries all three message types, told apart by the discriminator given when each
     * is registered.
     */
    private static SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("OreDictCombo");

    public static void init() {
        // Discriminators 0, 1 and 2 identify each type on the wire, so both ends must register
        // them the same way; Side.SERVER means only the server handles them, and each class serves
        // as both the message and its own handler.
        NETWORK.registerMessage(SendWord.class, SendWord.class, 0, Side.SERVER);
        NETWORK.registerMessage(SendSlot.class, SendSlot.class, 1, Side.SERVER);
        NETWORK.registerMessage(SendSort.class, SendSort.class, 2, Side.SERVER);
    }


    @SideOnly(Side.CLIENT)
    public static void sendWord(int x, int y, int z, String word) {
        // A word sent here always has add set to true; add only matters when the word is empty, in
        // which case the handler calls clearName instead of addName.
        NETWORK.sendToServer(new SendWord(x, y, z, word, true));
    }

    @SideOnly(Side.CLIENT)
    public static void clearWord(int x, int y, int z, boolean add) {
        // The empty word is what tells the handler to clear rather than add.
        NETWORK.sendToServer(new SendWord(x, y, z, "", add));
    }

    @SideOnly(Side.CLIENT)
    public static void clearWord(int x, int y, int z) {
        clearWord(x, y, z, true);
    }

    @SideOnly(Side.CLIENT)
    public static void setSlot(int x, int y, int z, int slot) {
        NETWORK.sendToServer(new SendSlot(x, y, z, slot));
    }

    @SideOnly(Side.CLIENT)
    public static void sortList(int x, int y, int z, boolean isUp) {
        NETWORK.sendToServer(new SendSort(x, y, z, isUp));
    }

    /**
     * Common wire header: x, y, z and entityId go out as four ints ahead of the subclass fields,
     * and fromBytes reads them in that same order before calling from, so both sides stay aligned.
     */
    abstract static public class BasePacket implements IMessage {
        protected int x;
        protected int y;
        protected int z;
        /**
         * Written and read as the fourth int of the header; neither constructor sets it.
         */
        protected int entityId;

        public BasePacket() {
        }

        public BasePacket(int x, int y, int z) {
            super();
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            this.x = buf.readInt();
            this.y = buf.readInt();
            this.z = buf.readInt();
            this.entityId = buf.readInt();
            this.from(buf);
        }

        abstract protected void from(ByteBuf buf);

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(this.x);
            buf.writeInt(this.y);
            buf.writeInt(this.z);
            buf.writeInt(this.entityId);
            this.to(buf);
        }

        abstract protected void to(ByteBuf buf);

        /**
         * The world may be changed only on the server thread, so a message that arrives on the
         * network thread hands its handling there; true when it was handed on.
         */
        protected static boolean toServerThread(World world, Runnable task) {
            // Returns false when already on the server thread, letting the caller go on; otherwise
            // the caller's own onMessage is queued, and on that second run this check passes and
            // handling proceeds.
            if (((WorldServer) world).func_152345_ab()) return false;
            ((WorldServer) world).func_152344_a(task);
            return true;
        }

        /** Whether the workbench is within the player's reach; checked before its chunk is looked up. */
        protected boolean inReach(MessageContext ctx) {
            // The half-block offsets measure to the block's centre, and the distance is compared
            // squared, so 64 is a reach of 8 blocks; a player farther away ends up with a null
            // tile and nothing changes.
            return ctx.getServerHandler().field_147369_b.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
        }
    }

    public static class SendWord extends BasePacket implements IMessageHandler<SendWord, IMessage> {
        /**
         * Empty means clear; any other value is a name to add.
         */
        private String word = "";
        /**
         * Read only when word is empty, where it is passed to clearName.
         */
        boolean add;

        /**
         * The network layer builds incoming messages through this constructor and then fills them
         * with fromBytes, so word starts empty and from appends to it.
         */
        public SendWord() {
        }

        public SendWord(int x, int y, int z, String word, boolean add) {
            super(x, y, z);
            this.word = word;
            this.add = add;
        }

        @Override
        public IMessage onMessage(SendWord message, MessageContext ctx) {
            World world = ctx.getServerHandler().field_147369_b.field_70170_p;
            if (toServerThread(world, () -> onMessage(message, ctx))) return null;
            // An out-of-reach player gets a null tile, which the next check treats the same as a
            // missing block or a block of another type.
            TileEntity tile = message.inReach(ctx) ? world.func_175625_s(new BlockPos(message.x, message.y, message.z)) : null;
            if (tile != null && tile instanceof TileNameWorkbench) {
                TileNameWorkbench work = (TileNameWorkbench) tile;
                // For example, clearWord(x, y, z, false) sends "" with add false, so this branch
                // reaches clearName(false).
                if (!message.word.equals("")) {
                    work.addName(message.word);
                } else {
                    work.clearName(message.add);
                }
                // The block state is passed as both old and new, so the block itself is unchanged
                // while the update notifies watchers of the tile's new contents.
                if (!world.field_72995_K) {
                    BlockPos pos = new BlockPos(message.x, message.y, message.z);
                    world.func_184138_a(pos, world.func_180495_p(pos), world.func_180495_p(pos), 4);
                }
            }
            return null;
        }

        @Override
        public void from(ByteBuf buf) {
            this.add = buf.readBoolean();
            int size = buf.readInt();
            // Each char takes two bytes, so the length is bounded by half the remaining bytes:
            // with 10 bytes left, up to 5 chars pass and 6 throw; a negative length is rejected
            // before any chars are read.
            if (size < 0 || size > buf.readableBytes() / 2) {
                throw new IndexOutOfBoundsException("word length " + size + " exceeds readable bytes " + buf.readableBytes());
            }
            StringBuilder sb = new StringBuilder(this.word);
            for (int i = 0; i < size; i++) {
                sb.append(buf.readChar());
            }
            this.word = sb.toString();
        }

        @Override
        public void to(ByteBuf buf) {
            buf.writeBoolean(this.add);
            // The length is a char count, not a byte count; the reader relies on each char taking
            // two bytes.
            buf.writeInt(this.word.length());
            if (this.word.length() > 0) {
                for (char c : this.word.toCharArray()) {
                    buf.writeChar(c);
                }
            }
        }

    }

    public static class SendSlot extends BasePacket implements IMessageHandler<SendSlot, IMessage> {
        /**
         * Sent as a raw int and handed straight to setItemToSlot.
         */
        private int slot;

        public SendSlot() {
        }

        public SendSlot(int x, int y, int z, int slot) {
            super(x, y, z);
            this.slot = slot;
        }

        @Override
        public IMessage onMessage(SendSlot message, MessageContext ctx) {
            World world = ctx.getServerHandler().field_147369_b.field_70170_p;
            if (toServerThread(world, () -> onMessage(message, ctx))) return null;
            TileEntity tile = message.inReach(ctx) ? world.func_175625_s(new BlockPos(message.x, message.y, message.z)) : null;

            if (tile != null && tile instanceof TileNameWorkbench) {
                TileNameWorkbench work = (TileNameWorkbench) tile;
                // The reach check, tile-type check and refresh follow the same steps as SendWord;
                // only the workbench call differs.
                work.setItemToSlot(message.slot);
                if (!world.field_72995_K) {
                    BlockPos pos = new BlockPos(message.x, message.y, message.z);
                    world.func_184138_a(pos, world.func_180495_p(pos), world.func_180495_p(pos), 4);
                }
            }
            return null;
        }

        @Override
        public void from(ByteBuf buf) {
            this.slot = buf.readInt();

        }

        @Override
        public void to(ByteBuf buf) {
            buf.writeInt(this.slot);

        }

    }

    public static class SendSort extends BasePacket implements IMessageHandler<SendSort, IMessage> {
        /**
         * Direction flag handed to sort, sent as one boolean byte.
         */
        boolean isUp;

        public SendSort() {
        }

        public SendSort(int x, int y, int z, boolean isUp) {
            super(x, y, z);
            this.isUp = isUp;
        }

        @Override
        public IMessage onMessage(SendSort message, MessageContext ctx) {
            World world = ctx.getServerHandler().field_147369_b.field_70170_p;
            if (toServerThread(world, () -> onMessage(message, ctx))) return null;
            TileEntity tile = message.inReach(ctx) ? world.func_175625_s(new BlockPos(message.x, message.y, message.z)) : null;

            if (tile != null && tile instanceof TileNameWorkbench) {
                TileNameWorkbench work = (TileNameWorkbench) tile;
                work.sort(message.isUp);
                if (!world.field_72995_K) {
                    BlockPos pos = new BlockPos(message.x, message.y, message.z);
                    world.func_184138_a(pos, world.func_180495_p(pos), world.func_180495_p(pos), 4);
                }
            }
            return null;
        }

        @Override
        protected void from(ByteBuf buf) {
            this.isUp = buf.readBoolean();
        }

        @Override
        protected void to(ByteBuf buf) {
            buf.writeBoolean(this.isUp);
        }
    }
}
