/*
 * A wt subtype with raw or cooked wolf drops and two taste flags. The c interaction sets a flag
 * when a player holds wolf meat or mystery meat while al() is true. The flags are saved and loaded
 * under the keys TastedWolf and TastedHuman. Every update, m_ uses them: with no current ao
 * target, it may target a random wt or player near the wolf. The wolf taste is checked first, so
 * with both flags set, a nearby wolf is chosen over a player.
 */
package unnamed;

import java.util.List;

public class EntityMMWolf extends wt
{

    public EntityMMWolf(vq world)
    {
        super(world);
    }

    protected void a(boolean recentlyHit, int lootingLevel)
    {
        // Drops one or two wolf meats, each cooked when V() is true and raw otherwise.
        int i = U.nextInt(2) + 1;
        for(int j = 0; j < i; j++)
        {
            if(V())
            {
                a(new yq(mod_MoreMeat.itemCookedWolf, 1, 0), 0.0F);
            } else
            {
                a(new yq(mod_MoreMeat.itemRawWolf, 1, 0), 0.0F);
            }
        }

    }

    @Override
    public void b(abx nbttagcompound)
    {
        super.b(nbttagcompound);
        // These keys must match those read in a(abx), or the flags will not survive a save.
        nbttagcompound.a("TastedHuman", hasTastedHumanFlesh());
        nbttagcompound.a("TastedWolf", hasTastedWolfFlesh());
    }

    @Override
    public void a(abx nbttagcompound)
    {
        super.a(nbttagcompound);
        setTastedHumanFlesh(nbttagcompound.n("TastedHuman"));
        setTastedWolfFlesh(nbttagcompound.n("TastedWolf"));
    }

    @Override
    public boolean c(xb entityplayer)
    {
        // super.c always runs first. A wolf-meat or mystery-meat match then returns true
        // regardless of its result, and any other item returns the base result unchanged.
        boolean retVal = super.c(entityplayer);
        yq itemstack = entityplayer.ap.b();
        if(al() && itemstack != null)
        {
            if((ww.e[itemstack.c] instanceof ajw))
            {
                ajw itemfood = (ajw)ww.e[itemstack.c];
                if(itemfood.bO == mod_MoreMeat.itemRawWolf.bO || itemfood.bO == mod_MoreMeat.itemCookedWolf.bO)
                {
                    setTastedWolfFlesh(true);
                    return true;
                }
                if(itemfood.bO == mod_MoreMeat.itemMysteryMeat.bO)
                {
                    setTastedHumanFlesh(true);
                    return true;
                }
            }
        }
        return retVal;
    }

    @Override
    protected void m_()
    {
        super.m_();
        // now and then pick a nearby wolf or player to attack, depending on what it has tasted
        if(ao == null && !ao() && k.w.nextInt(20 + bx * 2) == 0)
        {
            if(hasTastedWolfFlesh())
            {
                List list = k.a(wt.class, vi.b(o, p, q, o + 1.0D, p + 1.0D, q + 1.0D).b(16D, 4D, 16D));
                if(!list.isEmpty())
                {
                    ms target = (ms)list.get(k.w.nextInt(list.size()));
                    // The search for wt can return this wolf itself. If it is picked, no target is
                    // set, but the method still returns, so the player search is skipped for this
                    // update.
                    if(target != this)
                        i(target);
                    return;
                }
            }
            if(hasTastedHumanFlesh())
            {
                List list = k.a(xb.class, vi.b(o, p, q, o + 1.0D, p + 1.0D, q + 1.0D).b(16D, 4D, 16D));
                if(list.isEmpty())
                {
                    return;
                } else
                {
                    i((ms)list.get(k.w.nextInt(list.size())));
                    return;
                }
            }
        }
    }

    public boolean hasTastedWolfFlesh()
    {
        return tastedWolfFlesh;
    }

    public void setTastedWolfFlesh(boolean newTastedWolfFlesh)
    {
        tastedWolfFlesh = newTastedWolfFlesh;
    }

    public boolean hasTastedHumanFlesh()
    {
        return tastedHumanFlesh;
    }

    public void setTastedHumanFlesh(boolean newTastedHumanFlesh)
    {
        tastedHumanFlesh = newTastedHumanFlesh;
    }

    private boolean tastedWolfFlesh;
    private boolean tastedHumanFlesh;
}
