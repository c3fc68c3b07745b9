#!/usr/bin/env bash
# Starts MyMall in MicroEmulator's window with its stand-ins (stubs/): the mall's server on this machine,
# which the JVM's HTTP proxy setting points the app at, and the SMS transport, whose messages print here.
# Without a display, run it under Xvfb: xvfb-run -a bash run.sh
set -e
cd "$(dirname "$0")"
mvn -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
PORT=${MALL_PORT:-8080}
java -cp target/classes MallServer "$PORT" stubs/mall-data.txt &
SERVER=$!
trap 'kill $SERVER' EXIT
java -Dhttp.proxyHost=localhost -Dhttp.proxyPort="$PORT" -cp "target/classes:$(cat target/classpath.txt)" \
    org.microemu.app.Main MainMidlet
