// Stand-in for the game's living-entity renderer (ij).
package unnamed;

public class ij {
    public dg model, outerModel;
    public float shadow;

    public ij(dg model, dg outerModel, float shadow) {
        this.model = model;
        this.outerModel = outerModel;
        this.shadow = shadow;
    }
}
