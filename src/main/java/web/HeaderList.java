package web;

import java.util.ArrayList;

/** HTTP headers as name/value pairs. */
public final class HeaderList extends ArrayList<String[]> {
}
