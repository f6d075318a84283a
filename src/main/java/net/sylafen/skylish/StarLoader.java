package net.sylafen.skylish;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

public class StarLoader {
    // The catalog ships in the mod's jar: a header line, then name,ra,dec,mag,ci a line.
    public static List<Star> loadStars() {
        try (Scanner lines = new Scanner(StarLoader.class.getResourceAsStream("/assets/skylish/stars.csv"), StandardCharsets.UTF_8)) {
            return lines.useDelimiter("\\R").tokens().skip(1).map(line -> line.split(","))
                    .map(f -> new Star(f[0], Float.parseFloat(f[1]), Float.parseFloat(f[2]), Float.parseFloat(f[3]), Float.parseFloat(f[4])))
                    .toList();
        }
    }
}
