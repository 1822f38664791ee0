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
            if(!stored)
            {
                float f = 0.7F;
                float f1 = world.w.nextFloat() * f + (1.0F - f) * 0.5F;
                float f2 = world.w.nextFloat() * f + (1.0F - f) * 0.5F;
                float f3 = world.w.nextFloat() * f + (1.0F - f) * 0.5F;
                fj entityitem = new fj(world, entityplayer.o + f1, entityplayer.p + 1.0D + f2, entityplayer.q + f3, new yq(ww.E));
                entityitem.c = 10;
                world.a(entityitem);
            }
        }
        return newStack;
    }
}
