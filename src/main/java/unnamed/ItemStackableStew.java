/*
 * An ajw food item where, after super.b has handled eating, a new ww.E stack is offered to the
 * player's inventory. This happens only when world.I is not set.
 */
package unnamed;

public class ItemStackableStew extends ajw
{

    public ItemStackableStew(int id, int healAmount)
    {
        super(id, healAmount, false);
    }

    @Override
    public yq b(yq itemstack, vq world, xb entityplayer)
    {
        yq newStack = super.b(itemstack, world, entityplayer);
        if(!world.I)
        {
            // give back the empty bowl, or drop it if the inventory is full
            boolean stored = entityplayer.ap.a(new yq(ww.E));
            // When ap.a reports the stack was not stored, it is dropped near the player. The
            // offsets are in [0.15, 0.85), the same scatter BlockMeatMachine.addToInventory uses.
            if(!stored)
            {
                float spread = 0.7F;
                float offsetX = world.w.nextFloat() * spread + (1.0F - spread) * 0.5F;
                float offsetY = world.w.nextFloat() * spread + (1.0F - spread) * 0.5F;
                float offsetZ = world.w.nextFloat() * spread + (1.0F - spread) * 0.5F;
                fj entityitem = new fj(world, entityplayer.o + offsetX, entityplayer.p + 1.0D + offsetY, entityplayer.q + offsetZ, new yq(ww.E));
                entityitem.c = 10;
                world.a(entityitem);
            }
        }
        return newStack;
    }
}
