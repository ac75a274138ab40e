/*
 * Shared CSV reader for the emission tables. The first line is the header, and every other line is
 * split on commas and grouped under the vehicle type named in its first column.
 */
package drareRo;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class EmissionUtils {

    public enum EmissionVehicleType { PC, LGV4, LGV6, Bus }

    public enum ColdPollutant { HC, CO, CO2_TOTAL, NOX, PM }

    static List<String> readTable(String file, Map<EmissionVehicleType, List<String[]>> rows) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get(file));
        for (String line : lines.subList(1, lines.size())) {
            String[] row = line.split(",");
            // An unknown type name makes valueOf throw IllegalArgumentException. A plain comma
            // split allows no quoted fields.
            rows.computeIfAbsent(EmissionVehicleType.valueOf(row[0]), type -> new ArrayList<>()).add(row);
        }
        return Arrays.asList(lines.get(0).split(","));
    }
}
