#!/bin/bash
# Starts the stand-in backend on 127.0.0.1 and runs the app from its launcher under Robolectric,
# printing the texts on the screen and saving it as target/screen.png.
# Usage: build-tools/start.sh [DATA_DIR] (default stubs/backend/data); PORT=8081 by default.
set -e
cd "$(dirname "$0")/.."
mkdir -p target
DATA=${1:-stubs/backend/data}
PORT=${PORT:-8081}
java stubs/backend/Backend.java --port "$PORT" --data "$DATA" > target/backend.log 2>&1 &
BACKEND=$!
trap 'kill $BACKEND' EXIT
sleep 2
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.server="http://127.0.0.1:$PORT/" -Dstart.png="$PWD/target/screen.png" \
  -Dsurefire.useFile=false -DtrimStackTrace=false
grep -E '^(screen|text)' target/surefire-reports/com.lanrivia.chargingpile.start.StartApp-output.txt
