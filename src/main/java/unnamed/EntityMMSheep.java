/*
 * A cn subtype whose drop routine gives one oe.ad.bO item with r_() damage unless x() is true,
 * followed by one or two meat drops.
 */
package unnamed;

public class EntityMMSheep extends cn
{

    public EntityMMSheep(vq world)
    {
        super(world);
    }

    protected void a(boolean recentlyHit, int lootingLevel)
    {
        if(!x())
        {
            a(new yq(oe.ad.bO, 1, r_()), 0.0F);
        }
		int i = U.nextInt(2) + 1;
		// The kind is rolled once, outside the loop, so every drop from one death is the same
		// kind. With a 25% chance it is lamb (a burger when V() is true), and otherwise it is raw
		// mutton.
		float lamb = U.nextFloat();
        for(int j = 0; j < i; j++)
        {
		if(lamb <= 0.25F)
		{
            if(V())
                b(mod_MoreMeat.itemMintyLambBurger.bO, 1);
            else
                b(mod_MoreMeat.itemRawLamb.bO, 1);
		}else
			b(mod_MoreMeat.itemRawMutton.bO, 1);
        }

    }
}
