<?xml version="1.0" encoding="UTF-8"?>
<gml:FeatureCollection xmlns:gml="http://www.opengis.net/gml">
<gml:featureMember><INTERSECTION><INT_ID>22626</INT_ID><gml:Point><gml:pos>32901.2210 16548.7730</gml:pos></gml:Point></INTERSECTION></gml:featureMember>
<gml:featureMember><INTERSECTION><INT_ID>19696</INT_ID><gml:Point><gml:pos>34863.1336 22488.4034</gml:pos></gml:Point></INTERSECTION></gml:featureMember>
<gml:featureMember><INTERSECTION><INT_ID>20417</INT_ID><gml:Point><gml:pos>33512.0475 17025.6618</gml:pos></gml:Point></INTERSECTION></gml:featureMember>
</gml:FeatureCollection>
