package unnamed;

/** foundation-layout BoxWithConstraintsScope: the density and constraints the content is measured with. */
public interface ConstraintsScope {
}
