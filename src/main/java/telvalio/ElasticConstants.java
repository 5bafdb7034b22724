package telvalio;

/**
 * The two ids are in ascending order, as obtainStyledAttributes expects for attribute arrays.
 */
public abstract class ElasticConstants {
    // Styleable attribute ids of the elastic views
    public static final int[] ELASTIC_ATTRS = {2130969350, 2130969351};
}
