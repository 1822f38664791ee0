/*
 * Captures living entities that touch this block, holds them still and damages them on each
 * update() pass, then removes them and fills the machine's tile entity with loot chosen by entity
 * type. Both touch callbacks funnel into CheckEntity, which pairs the entity with the
 * TileEntityMeatMachine at that position in capturedEntities. update() must be driven repeatedly
 * from outside, because nothing here advances the list on its own. When world.I is set, only
 * particles run: serverCapture and serverKill add and remove positions in serverCaptures, and
 * update() draws smoke at each one. addToInventory merges loot into the machine's slots and drops
 * any overflow above it, and b_ releases captures and scatters the contents when the block goes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Vector;

public class BlockMeatMachine extends aew
{
	/**
	 * Every pending capture for every position of this block, because the list lives on the block
	 * object and not on a tile entity. Entries are added by CheckEntity and removed by update() or
	 * b_.
	 */
	Vector capturedEntities;
	/**
	 * Positions passed to serverCapture, used only for smoke when world.I is set, so nothing here
	 * damages or loots.
	 */
	Vector serverCaptures;

	/**
	 * Texture indexes registered once with ModLoader.addOverride in the constructor; a(side, meta)
	 * picks among them for the top face.
	 */
	private int texTop_empty;
	private int texTop_med;
	private int texTop_full;
	
    public BlockMeatMachine(int id)
    {
        super(id, aan.e);
		this.a("meatMachine");
        this.c(3.5F);
        this.a(h);
        // Texture index returned by a(side, meta) for every side except the top.
        this.bN = 45;
		capturedEntities = new Vector();
		serverCaptures = new Vector();
		
		texTop_empty = ModLoader.addOverride("/terrain.png", "/res/meatMachine_empty.png");
		texTop_med = ModLoader.addOverride("/terrain.png", "/res/meatMachine_med.png");
		texTop_full = ModLoader.addOverride("/terrain.png", "/res/meatMachine_full.png");		
    }

    /**
     * Side 1 is chosen by metadata: 1 gives the medium texture, 2 the full one, and any other
     * value, including 0, the empty one. All other sides share bN.
     */
    public int a(int side, int meta)
	{
        if(side == 1)
        {
            if(meta == 1)
            {
                return texTop_med;
            } else
            if(meta == 2)
            {
                return texTop_full;
            } else
            {
                return texTop_empty;
            }
        } else
        {
            return bN;
        }
    }

    /**
     * This callback and a(world, x, y, z, entity) both go through CheckEntity, so capture rules
     * are the same for either.
     */
    public void b(vq world, int x, int y, int z, ms entity)
	{
        CheckEntity(world, entity, x, y, z);
    }

    /**
     * An entity is recorded only when world.I is not set, it is an aar, G is false, it is not
     * already captured, and the tile entity at x, y, z is a TileEntityMeatMachine. Otherwise the
     * call does nothing.
     */
    private void CheckEntity(vq world, ms entity, int x, int y, int z)
	{
        if(world.I)
        {
            return;
        }
		if((entity instanceof aar) && !entity.G && !AlreadyCaptured(entity))
		{
			// players in creative mode are never captured
			if((entity instanceof xb) && ModLoader.getMinecraftInstance().c.h())
			{
			   return;    
			}

			kf meatMachine = world.b(x, y, z);
			if(meatMachine != null && (meatMachine instanceof TileEntityMeatMachine))
			{
				capturedEntities.add(new CapturedEntity((aar)entity, (TileEntityMeatMachine) meatMachine));
			}
		}
    }

    /**
     * Matches by reference, so an entity already held by one machine cannot be taken by a second
     * one.
     */
    private boolean AlreadyCaptured(ms entity)
	{
        CapturedEntity captured;
        for(Iterator iterator = capturedEntities.iterator(); iterator.hasNext();)
        {
            captured = (CapturedEntity)iterator.next();
            if(captured.getEntity() == entity)
            {
                return true;
            }
        }
        return false;
    }

    public void a(vq world, int x, int y, int z, ms entity)
    {
        CheckEntity(world, entity, x, y, z);
    }

    public void update()
    {
        vq world = ModLoader.getMinecraftInstance().f;
		if(world.I)
		{
			if(serverCaptures.size() > 0)
			{
				// Iterates a snapshot, so serverCapture or serverKill calls made while smoke is
				// drawn cannot disturb the loop.
				pr positions[] = new pr[serverCaptures.size()];
				serverCaptures.copyInto(positions);
				for(pr position : positions)
				{
					world.a("smoke", position.a + 0.5F, position.b + 1, position.c + 0.5F, 0.0D, 0.0D, 0.0D);
				}
			}
		} else
		{
			if(capturedEntities.size() > 0)
			{
				// A snapshot is needed because finished entries are removed from capturedEntities
				// inside this same loop.
				CapturedEntity capturedArray[] = new CapturedEntity[capturedEntities.size()];
				capturedEntities.copyInto(capturedArray);
				for(CapturedEntity captured : capturedArray)
				{
					aar entity = captured.getEntity();
					TileEntityMeatMachine mmtile = captured.getMeatMachine();
					// hold the entity in place and spin it while it takes damage
					entity.r = 0.0D;
					entity.s = 0.0D;
					entity.t = 0.0D;
					entity.u += 30F;
					// While bx is above 1, each pass deals 1 of ll.k and puts smoke above the
					// machine. Loot is handed out only once bx is 1 or less.
					if(entity.bx > 1)
					{
						entity.a(ll.k, 1);
						world.a("smoke", mmtile.j + 0.5F, mmtile.k + 1, mmtile.l + 0.5F, 0.0D, 0.0D, 0.0D);
					} else
					if(entity.bx <= 1 || entity.G)
					{
						// Finishing runs in this order: bx to 0, B(), the byte-3 status through
						// world.a, then aO(). After that the loot is added.
						entity.bx = 0;
						entity.B();
						world.a(entity, (byte)3);
						entity.aO();
						
						// The first matching type wins, so order matters. EntityWildBoar extends
						// pt and is tested first, so a boar yields itemCookedBoar and never the
						// ww.ar meant for other pt entities.
						if(entity instanceof xb)
						{
							LootPlayer((xb)entity, mmtile);
						} else
						if(entity instanceof dy)
						{
							LootVillager(entity, mmtile);
						} else
							if((entity instanceof EntityMMSheep) || (entity instanceof cn))
							{
								// An even chance of two burgers or two raw mutton, plus three
								// oe.ad.bO items whose damage comes from r_(). The cast to cn
								// holds for both branches because EntityMMSheep extends cn.
								float lamb = world.w.nextFloat();
								if(lamb <= 0.5F)
									addToInventory(mmtile, new yq(mod_MoreMeat.itemMintyLambBurger, 2));
								else
									addToInventory(mmtile, new yq(mod_MoreMeat.itemRawMutton, 2));
									
								addToInventory(mmtile, new yq(oe.ad.bO, 3, ((cn)entity).r_()));
							}else
								if((entity instanceof EntityMMSpider) || (entity instanceof bv))
								{
									addToInventory(mmtile, new yq(mod_MoreMeat.itemCookedSpiderLeg, 2));
									addToInventory(mmtile, new yq(ww.K, 2));
								}else
									if((entity instanceof EntityMMSquid) || (entity instanceof aiz))
									{
										addToInventory(mmtile, new yq(mod_MoreMeat.itemCookedSquid, 2));
										addToInventory(mmtile, new yq(ww.aW, 2, 0));
									}else
										if((entity instanceof EntityMMWolf) || (entity instanceof wt))
										{
											addToInventory(mmtile, new yq(mod_MoreMeat.itemCookedWolf, 2));
										}else
											if(entity instanceof EntityWildBoar)
											{
												addToInventory(mmtile, new yq(mod_MoreMeat.itemCookedBoar, 2));
											}else
												if(entity instanceof pt)
												{
													addToInventory(mmtile, new yq(ww.ar, 2));
												}else
													if(entity instanceof qg)
													{
														addToInventory(mmtile, new yq(ww.bl, 1));
														addToInventory(mmtile, new yq(ww.aP, 1));
														addToInventory(mmtile, new yq(ww.L, 2));
													} else
														if(entity instanceof tj)
														{
															addToInventory(mmtile, new yq(ww.bj, 3));
															addToInventory(mmtile, new yq(ww.aF, 2));
														}else 
															if(entity instanceof agy)
															{
																addToInventory(mmtile, new yq(ww.bm, 2));
															}else 
																if(entity instanceof wb)
																{
																	addToInventory(mmtile, new yq(ww.aX, 2));
																	addToInventory(mmtile, new yq(ww.l, 2));
																}else 
																	if(entity instanceof is)
																	{
																		addToInventory(mmtile, new yq(ww.bn, 2));
																		// The second stack takes its item and damage from
																		// the entity's own x() and y().
																		addToInventory(mmtile, new yq(((is)entity).x(), 1, ((is)entity).y()));
																	}else 
																		if(entity instanceof wk)
																		{
																			addToInventory(mmtile, new yq(ww.M, 2));
																		}else 
																			if(entity instanceof fg)
																			{
																				addToInventory(mmtile, new yq(ww.K, 2));
																			}else 
																				if(entity instanceof ajf)	
																				{
																					addToInventory(mmtile, new yq(ww.bm, 2));
																					addToInventory(mmtile, new yq(ww.bq, 2));
																				}else 
																					if(entity instanceof agt)	
																					{
																						addToInventory(mmtile, new yq(ww.aM, 1));
																					}else 
																						if(entity instanceof abg)	
																						{
																							addToInventory(mmtile, new yq(ww.bo, 3));
																						}else 
																							if(entity instanceof ni)	
																							{
																								addToInventory(mmtile, new yq(ww.bj, 3));
																								addToInventory(mmtile, new yq(ww.aF, 2));
																								addToInventory(mmtile, new yq(oe.ai, 4));
																							}else 
																								if(entity instanceof q)	
																								{
																									addToInventory(mmtile, new yq(ww.aD, 16));
																								}
						// Applies to every finished capture of any type: nextInt(2) is 0 or 1, so
						// there is a one-in-two chance of one extra ww.aX.
						if(world.w.nextInt(2) == 0)
						{
							addToInventory(mmtile, new yq(ww.aX, 1));
						}
						// Removed only after looting, so the entity stays held until its loot is
						// in the machine.
						capturedEntities.remove(captured);
					}
				}

			}
		}
    }
	
    /**
     * Gives two mystery meat, then moves every non-null stack from both arrays of the player's
     * inventory into the machine. Each slot is nulled after it is moved so the items are not also
     * kept by the player. Last comes an XP ball whose damage value is player.b(player), which
     * ItemXPBall later reads back as the amount to grant.
     */
    private void LootPlayer(xb player, TileEntityMeatMachine mm)
    {
        addToInventory(mm, new yq(mod_MoreMeat.itemMysteryMeat, 2));
        yn playerInv = player.ap;
        for(int i = 0; i < playerInv.a.length; i++)
        {
            if(playerInv.a[i] != null)
            {
                addToInventory(mm, playerInv.a[i]);
                playerInv.a[i] = null;
            }
        }

        for(int i = 0; i < playerInv.b.length; i++)
        {
            if(playerInv.b[i] != null)
            {
                addToInventory(mm, playerInv.b[i]);
                playerInv.b[i] = null;
            }
        }

        addToInventory(mm, new yq(mod_MoreMeat.itemXPball, 1, player.b(player)));
    }

    private void LootVillager(aar entity, TileEntityMeatMachine mm)
    {
        addToInventory(mm, new yq(mod_MoreMeat.itemMysteryMeat, 1));
        int profession = -1;
        try
        {
            // The profession is read by reflection under "a" first, then under "field_40141_a". If
            // both reads fail, a warning is logged, profession stays -1, and only the mystery meat
            // is given.
            profession = ((Integer)ModLoader.getPrivateValue(dy.class, entity, "a")).intValue();
        }
        catch(Exception e)
        {
            try
            {
                profession = ((Integer)ModLoader.getPrivateValue(dy.class, entity, "field_40141_a")).intValue();
            }
            catch(Exception e2)
            {
                ModLoader.getLogger().warning("Cannot get villager profession.");
            }
        }
        // Professions 0 to 4 each add one item. Any other value adds nothing beyond the mystery
        // meat.
        if(profession == 0)
        {
            addToInventory(mm, new yq(ww.O, 1));
        } else
        if(profession == 1)
        {
            addToInventory(mm, new yq(ww.aL, 1));
        } else
        if(profession == 2)
        {
            addToInventory(mm, new yq(ww.j, 1));
        } else
        if(profession == 3)
        {
            addToInventory(mm, new yq(ww.o, 1));
        } else
        if(profession == 4)
        {
            addToInventory(mm, new yq(ww.ar, 1));
        }
    }

    /**
     * Slots are scanned in order. The first empty slot takes the whole incoming stack and the scan
     * ends. A slot whose stack matches (slotStack.a) is filled one item at a time up to c().
     * Example: a slot at 60 with a limit of 64 and 10 incoming ends at 64, leaving 6 to carry on
     * to later slots. Whatever is left when the scan ends is dropped as an item entity, and
     * checkContainerSpace runs on every call.
     */
    private void addToInventory(TileEntityMeatMachine mm, yq itemstack)
    {
        boolean done = false;
        for(int i = 0; i < mm.a(); i++)
        {
            yq slotStack = mm.f_(i);
            if(slotStack == null)
            {
                mm.a(i, itemstack);
                done = true;
                break;
            }
            if(slotStack.a(itemstack))
            {
                while(slotStack.a < slotStack.c()) 
                {
                    if(itemstack.a > 0)
                    {
                        slotStack.a++;
                        itemstack.a--;
                    } else
                    {
                        break;
                    }
                }
                if(itemstack.a == 0)
                {
                    done = true;
                    break;
                }
            }
        }

        // no room left in the machine: drop the rest on top of it
        if(!done)
        {
            vq world = ModLoader.getMinecraftInstance().f;
            float spread = 0.7F;
            // nextFloat() is in [0, 1), so each offset is in [0.15, 0.85): 0.7 times the roll plus
            // 0.15. This keeps the drop inside the block's footprint, and y is raised by 1 so it
            // lands on top.
            float offsetX = world.w.nextFloat() * spread + (1.0F - spread) * 0.5F;
            float offsetY = world.w.nextFloat() * spread + (1.0F - spread) * 0.5F;
            float offsetZ = world.w.nextFloat() * spread + (1.0F - spread) * 0.5F;
            fj entityitem = new fj(world, mm.j + offsetX, mm.k + 1 + offsetY, mm.l + offsetZ, itemstack);
            entityitem.c = 10;
            world.a(entityitem);
        }
        mm.checkContainerSpace();
    }

    /**
     * Each placed block gets a fresh TileEntityMeatMachine, which holds the loot inventory.
     */
    public kf q_()
    {
        return new TileEntityMeatMachine();
    }

	
    /**
     * Opens the machine's screen for the player only when world.I is not set. It returns true in
     * every case.
     */
    public boolean b(vq world, int x, int y, int z, xb entityplayer)
	{
        TileEntityMeatMachine meatMachine = (TileEntityMeatMachine)world.b(x, y, z);
        if(meatMachine != null && !world.I)
		{
            entityplayer.a(meatMachine);
        }
        return true;
    }

    /**
     * Captures tied to this tile entity are dropped through the iterator's remove, so the list can
     * change safely while it is walked. Each stack is then thrown out in chunks of 10 to 30
     * (nextInt(21) + 10), each capped at what remains. Example: 45 items might leave as 25 and
     * then 20. Offsets fall in [0.1, 0.9), and the upward speed is Gaussian times 0.05 plus 0.2.
     * super.b_ runs last, after the tile entity has been emptied.
     */
    @Override
    public void b_(vq world, int x, int y, int z)
	{
        TileEntityMeatMachine tileentitymm = (TileEntityMeatMachine)world.b(x, y, z);
        if(tileentitymm != null && !world.I)
        {
            // let go of whatever this machine was holding
            for(Iterator iterator = capturedEntities.iterator(); iterator.hasNext();)
            {
                if(((CapturedEntity)iterator.next()).getMeatMachine() == tileentitymm)
                {
                    iterator.remove();
                }
            }
        	for(int slot = 0; slot < tileentitymm.a(); slot++)
            {
                yq itemstack = tileentitymm.f_(slot);
                if(itemstack == null)
                {
                    continue;
                }
                float offsetX = world.w.nextFloat() * 0.8F + 0.1F;
                float offsetY = world.w.nextFloat() * 0.8F + 0.1F;
                float offsetZ = world.w.nextFloat() * 0.8F + 0.1F;
                while(itemstack.a > 0) 
                {
                    int count = world.w.nextInt(21) + 10;
                    if(count > itemstack.a)
                    {
                        count = itemstack.a;
                    }
                    itemstack.a -= count;
                    fj entityitem = new fj(world, x + offsetX, y + offsetY, z + offsetZ, new yq(itemstack.c, count, itemstack.i()));
                    float speed = 0.05F;
                    entityitem.r = (float)world.w.nextGaussian() * speed;
                    entityitem.s = (float)world.w.nextGaussian() * speed + 0.2F;
                    entityitem.t = (float)world.w.nextGaussian() * speed;
                    world.a(entityitem);
                }
            }
        }
        super.b_(world, x, y, z);
    }

    /**
     * No duplicate check, so the same position can be listed more than once.
     */
    public void serverCapture(pr position) {
        serverCaptures.add(position);
    }

    /**
     * Vector.remove(Object) takes out only the first equal entry. The loop then spawns 20 explode
     * particles, spread by ±1 in x and z and 0 to 1 in y. Each start point is shifted back by ten
     * times its Gaussian motion.
     */
    public void serverKill(pr position) {
        serverCaptures.remove(position);
        vq world = ModLoader.getMinecraftInstance().f;
        for(int i = 0; i < 20; i++)
        {
            double motionX = world.w.nextGaussian() * 0.02D;
            double motionY = world.w.nextGaussian() * 0.02D;
            double motionZ = world.w.nextGaussian() * 0.02D;
            double motionScale = 10D;
            world.a("explode", (double)position.a + world.w.nextFloat() * 2.0F - 1.0D - motionX * motionScale, (double)position.b + world.w.nextFloat() - motionY * motionScale, (double)position.c + world.w.nextFloat() * 2.0F - 1.0D - motionZ * motionScale, motionX, motionY, motionZ);
        }

    }
}
