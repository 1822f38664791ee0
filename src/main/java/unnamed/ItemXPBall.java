/*
 * An item whose damage value carries an XP amount, set when BlockMeatMachine.LootPlayer creates
 * it. Finishing its use grants that amount through entityplayer.i and empties the stack. Its use
 * time is 50, and it cannot be used on blocks.
 */
package unnamed;

public class ItemXPBall extends ww
{

    public ItemXPBall(int id)
    {
        super(id);
        f(1);
        a(true);
        g(0);
    }

    public yq b(yq itemstack, vq world, xb entityplayer)
    {
        if(!world.I)
        {
            int xp = itemstack.i();
            // A zero damage value is raised to 1 after a chat message is shown, so using the ball
            // always grants at least 1.
            if(xp == 0)
            {
                ModLoader.getMinecraftInstance().w.a("Spawning XP is cheating :p");
                xp = 1;
            }
            entityplayer.i(xp);
        }
        // The count is cleared whether or not world.I is set, so the ball is used up on both
        // sides.
        itemstack.a = 0;
        return itemstack;
    }

    public int b(yq itemstack)
    {
        return 50;
    }

    public yt c(yq itemstack)
    {
        return yt.b;
    }

    public yq a(yq itemstack, vq world, xb entityplayer)
    {
        entityplayer.c(itemstack, b(itemstack));
        return itemstack;
    }

    public boolean a(yq itemstack, xb entityplayer, vq world, int i, int j, int k, int l)
    {
        return false;
    }
}
