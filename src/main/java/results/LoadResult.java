package results;

/** The result a mediation ad load hands to its listener. */
public interface LoadResult {
}
