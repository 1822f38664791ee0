/*
 * A pt subtype with its own texture. Its drop is cooked boar when V() is true and raw boar
 * otherwise. On each update, aq is set to 60 whenever any player is inside a search box around the
 * boar.
 */
package unnamed;

import java.util.List;

public class EntityWildBoar extends pt
{

    public EntityWildBoar(vq world)
    {
        super(world);
        bm = "/res/wildBoar.png";
    }

    protected int e()
    {
        if(V())
        {
            return mod_MoreMeat.itemCookedBoar.bO;
        } else
        {
            return mod_MoreMeat.itemRawBoar.bO;
        }
    }

    @Override
    protected void m_()
    {
        super.m_();
        // flee while a player is close by
        List list = k.a(xb.class, vi.b(o, p, q, o + 1.0D, p + 1.0D, q + 1.0D).b(8D, 4D, 8D));
        if(!list.isEmpty())
        {
            aq = 60;
        }
    }
}
