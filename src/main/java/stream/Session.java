package stream;

import kotlinx.coroutines.flow.Flow;

/** The apps of one space as a flow of lists, re-emitted whenever app_info_tb changes. */
public interface Session extends Flow {
}
