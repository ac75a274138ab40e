package landaNix.pt;

import org.matsim.api.core.v01.Id;
import org.matsim.vehicles.*;

public class CreatePTUtils {

    public static VehicleType createVehicleType(Vehicles vehicles, String id, double length, double width, double maxVelocity, int seats,
            int standingRoom, double accessTime, double egressTime, double pcuEquivalents, String description) {
        VehicleType type = vehicles.getFactory().createVehicleType(Id.create(id, VehicleType.class));
        VehicleCapacity capacity = vehicles.getFactory().createVehicleCapacity();
        capacity.setSeats(seats);
        capacity.setStandingRoom(standingRoom);
        type.setCapacity(capacity);
        type.setLength(length);
        type.setWidth(width);
        type.setMaximumVelocity(maxVelocity);
        type.setAccessTime(accessTime);
        type.setEgressTime(egressTime);
        type.setPcuEquivalents(pcuEquivalents);
        type.setDescription(description);
        vehicles.addVehicleType(type);
        return type;
    }
}
